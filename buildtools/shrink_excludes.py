#!/usr/bin/env python3
"""Recomputes the exclude list in <repo>/pom.xml (between EXCLUDES-BEGIN and EXCLUDES-END):
starts from an empty list (or from --keep-current), compiles, and excludes every src/main/java file
that fails, until the compile passes. Usage: python3 buildtools/shrink_excludes.py . [--keep-current]
Prints the rounds; at the end the pom holds the list of files that still can't compile.
A failing file under stubs/ can't be excluded: it stops and prints the errors."""
import re, subprocess, sys
repo = sys.argv[1]
pom = repo + '/pom.xml'
pat = re.compile(r'(<!-- EXCLUDES-BEGIN[^\n]*\n)(.*?)(\s*<!-- EXCLUDES-END -->)', re.S)
excl = set()
if '--keep-current' in sys.argv:
    excl = set(re.findall(r'<exclude>([^<]+)</exclude>', pat.search(open(pom).read()).group(2)))
for it in range(40):
    s = open(pom).read()
    block = '\n'.join(f'                                        <exclude>{e}</exclude>' for e in sorted(excl))
    s = pat.sub(lambda m: m.group(1) + block + m.group(3), s)
    open(pom, 'w').write(s)
    subprocess.run(f'rm -rf {repo}/target/filtered-src {repo}/target/classes/com/solrivel {repo}/target/classes/me {repo}/target/classes/stubs', shell=True)
    r = subprocess.run(f'cd {repo} && mvn -B compile', shell=True, capture_output=True, text=True)
    out = r.stdout
    errs = [l for l in out.splitlines() if 'ERROR' in l]
    files = set(re.findall(r'filtered-src/([^:\s\[]+\.(?:kt|java))', '\n'.join(errs)))
    print(it, 'rc', r.returncode, 'newly failing', len(files - excl), flush=True)
    if r.returncode == 0:
        break
    if not files - excl:
        print('\n'.join(errs[:80]))
        break
    excl |= files
print('excluded now:', len(excl))
